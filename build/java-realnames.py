#!/usr/bin/env python3
"""Points Java files at the real classes behind Kotlin typealiases (Java can't see typealiases).
usage: java-realnames.py file.java ...   (run in a worktree root)"""
import os,re,sys
def kt_aliases():
    al={}
    for root in ['stubs','src/main/java']:
        for dp,dn,fn in os.walk(root):
            for f in fn:
                if not f.endswith('.kt'): continue
                s=open(os.path.join(dp,f),errors='ignore').read()
                m=re.search(r'^package ([\w.]+)',s,re.M); pkg=m.group(1) if m else ''
                imps={}
                for im in re.finditer(r'^import ([\w.]+?)(?: as (\w+))?\s*$',s,re.M):
                    imps[im.group(2) or im.group(1).split('.')[-1]]=im.group(1)
                for t in re.finditer(r'^(?:public |internal )?typealias (\w+)(?:<[^=]*>)? *= *([\w.]+)',s,re.M):
                    rhs=t.group(2); first=rhs.split('.')[0]
                    if first in imps: rhs=imps[first]+rhs[len(first):]
                    elif '.' not in rhs or rhs[0].isupper(): rhs=pkg+'.'+rhs if rhs not in ('Any','String','Int','Long','Boolean','Unit','Float','Double') else 'kotlin.'+rhs
                    al[pkg+'.'+t.group(1)]=rhs
    return al
KOT={'kotlin.Any':'java.lang.Object','kotlin.String':'java.lang.String','kotlin.Int':'java.lang.Integer','kotlin.Long':'java.lang.Long','kotlin.Boolean':'java.lang.Boolean','kotlin.Unit':'kotlin.Unit','kotlin.Float':'java.lang.Float','kotlin.Double':'java.lang.Double','kotlin.Function0':'kotlin.jvm.functions.Function0','kotlin.Function1':'kotlin.jvm.functions.Function1','kotlin.Function2':'kotlin.jvm.functions.Function2','kotlin.collections.List':'java.util.List','kotlin.collections.Map':'java.util.Map','kotlin.collections.Set':'java.util.Set','kotlin.collections.MutableList':'java.util.List'}
al=kt_aliases()
def resolve(n,d=0):
    r=al.get(n)
    if r is None or d>10: return n
    return resolve(r,d+1)
changed=0
for path in sys.argv[1:]:
    s=open(path).read(); orig=s
    m=re.search(r'^package ([\w.]+);',s,re.M); pkg=m.group(1) if m else ''
    imports=dict((i.split('.')[-1],i) for i in re.findall(r'^import ([\w.]+);',s,re.M))
    # imported aliases
    for simple,fq in list(imports.items()):
        if fq in al:
            real=KOT.get(resolve(fq),resolve(fq)); rs=real.split('.')[-1]
            clash=rs!=simple and (rs in imports and imports[rs]!=real)
            s=re.sub(r'^import '+re.escape(fq)+r';',('import '+real+';') if not clash else '',s,flags=re.M)
            body_name=real if clash else rs
            s=re.sub(r'(?<![\w.])'+re.escape(simple)+r'\b(?!\s*\()',body_name,s) if simple!=body_name else s
            imports.pop(simple,None)
    # fully qualified alias uses in the body
    for fq in sorted(al,key=len,reverse=True):
        if '.' not in fq: continue
        if fq.split('.')[0] and re.search(r'(?<![\w.])'+re.escape(fq)+r'\b',s):
            real=KOT.get(resolve(fq),resolve(fq))
            s=re.sub(r'(?<![\w.])'+re.escape(fq)+r'\b(?!\s*\()',real,s)
    # same-package aliases used by simple name
    for fq in al:
        p,_,simple=fq.rpartition('.')
        if p==pkg and re.search(r'(?<![\w.])'+simple+r'\b',s) and not os.path.exists(os.path.join(os.path.dirname(path),simple+'.java')):
            real=KOT.get(resolve(fq),resolve(fq))
            s=re.sub(r'(?<![\w.])'+re.escape(simple)+r'\b(?!\s*\()',real,s)
    if s!=orig:
        open(path,'w').write(s); changed+=1
print('changed',changed)
# Composer's minified members (stubs/n0/p_2.kt) as Java member calls, on variables typed Composer
CM={'x':'getSkipping','K':'skipToGroupEnd','Q':'startReplaceGroup','R':'startReplaceableGroup','S':'startRestartGroup','r':'endRestartGroup','G':'rememberedValue','a0':'updateRememberedValue','f':'changed','h':'changedInstance','d':'changed','g':'changed','e':'changed','c':'changed','k':'consume','m':'getCurrentCompositionLocalMap','U':'startReusableNode','l':'createNode','d0':'useNode','M':'startDefaults','q':'endDefaults','w':'getDefaultsInvalid'}
for path in sys.argv[1:]:
    s=open(path).read(); orig=s
    names=set(re.findall(r'(?:androidx\.compose\.runtime\.)?\bComposer\s+(\w+)\s*[=;,)]',s))
    for n in names:
        s=re.sub(r'\b'+n+r'\.(\w+)\(',lambda m:n+'.'+CM.get(m.group(1),m.group(1))+'(',s)
    if s!=orig: open(path,'w').write(s); print('composer members:',path)
